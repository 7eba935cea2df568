#!/usr/bin/env python3
# Stand-in for the learning portal and the Python compiler service, for local runs and tests.
#
# Portal: POST (or GET) .../app/<name>.php?<arg>, empty body; answers from portal_data.json.
# Compiler: POST .../compiler/python3.php, form fields code, input, args, package_name; really runs
# python3 on the code with `input` as stdin and `args` (split at whitespace) as its arguments,
# under a time limit.
#
# Usage: python3 standin.py [--port N] [--data PATH]   (--port 0 picks a free port)
# Prints one line "listening on http://127.0.0.1:<port>" once it accepts connections.
# Only the Python standard library is used.
import argparse, json, os, re, signal, subprocess, sys, tempfile, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DEFAULT_PORT = 8765
DEFAULT_DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "portal_data.json")
TIME_LIMIT = 10.0  # seconds per compiler run; STANDIN_TIME_LIMIT overrides it
MAX_OUTPUT = 1 << 20  # bytes kept from each of stdout and stderr; the rest is read and dropped

_children = set()  # running compiler processes, killed on shutdown
_children_lock = threading.Lock()


def time_limit():
    try:
        return float(os.environ.get("STANDIN_TIME_LIMIT") or TIME_LIMIT)
    except ValueError:
        return TIME_LIMIT


def error(code, message, module):
    return {"status": False, "errors": [{"code": code, "message": message, "module": module}]}


def parse_id(query, key, prefix, module):
    """Returns (id, None) or (None, error reply)."""
    raw = query.get(key, [""])[0].strip()
    if not raw:
        return None, error(prefix + "400", "Missing parameter " + key, module)
    try:
        return int(raw), None
    except ValueError:
        return None, error(prefix + "400", "Parameter %s must be a number, got %r" % (key, raw), module)


def package_list(data, kind, query, key, prefix, module):
    """Returns (list, None) for a known package name or (None, error reply)."""
    pkg = query.get(key, [""])[0].strip()
    if not pkg:
        return None, error(prefix + "400", "Missing parameter " + key, module)
    items = data.get(kind, {}).get(pkg)
    if items is None:
        return None, error(prefix + "404", "Unknown package name " + pkg, module)
    return items, None


def category_list(data, q):
    cats, err = package_list(data, "categories", q, "packageName", "CAT", "PROGRAM")
    if err:
        return err
    programs = [c.get("programs", []) for c in cats]
    return {"status": True, "category": [dict(c, programs=p, total_programs=len(p)) for c, p in zip(cats, programs)]}


def program(data, q):
    pid, err = parse_id(q, "pId", "PRG", "PROGRAM")
    found = None if err else next((p for cats in data.get("categories", {}).values() for c in cats
                                   for p in c.get("programs", []) if p.get("program_id") == pid), None)
    if found:
        return {"status": True, "program": found}
    return err or error("PRG404", "No program with id %d" % pid, "PROGRAM")


def blog(data, q):
    bid, err = parse_id(q, "blogId", "BLOG", "BLOG")
    found = None if err else next((b for blogs in data.get("blogs", {}).values() for b in blogs
                                   if b.get("blogpost_id") == bid), None)
    if found:
        return {"status": True, "blog": found}
    return err or error("BLOG404", "No blog post with id %d" % bid, "BLOG")


def listing(kind, reply_key, key, prefix, module):
    def handler(data, q):
        items, err = package_list(data, kind, q, key, prefix, module)
        return err or {"status": True, reply_key: items}
    return handler


PORTAL = {
    "getProgramCategoryList": category_list,
    "getProgramMst": program,
    "getNewsFeed": listing("newsfeeds", "newsfeeds", "package_name", "NEWS", "NEWSFEED"),
    "getBlogpostMst": blog,
    "getBlogpostList": listing("blogs", "blogs", "packageName", "BLOG", "BLOG"),
    "getMoreAppRefList": listing("apps", "apps", "packageName", "APP", "APP"),
    "getAppMaterialList": listing("materials", "materials", "packageName", "MAT", "MATERIAL"),
}


def _drain(stream, sink):
    """Reads the stream to its end, keeping at most MAX_OUTPUT bytes in sink."""
    for chunk in iter(lambda: stream.read1(65536), b""):
        sink.extend(chunk[:max(0, MAX_OUTPUT - len(sink))])


def _feed(stream, data):
    try:
        stream.write(data)
        stream.close()
    except OSError:  # the program exited without reading all of its input
        pass


def _kill_group(pid):
    try:
        os.killpg(pid, signal.SIGKILL)
    except OSError:
        pass


def run_python(code, stdin_text, args):
    limit = time_limit()
    env = dict(os.environ, PYTHONIOENCODING="utf-8", PYTHONUNBUFFERED="1")
    with tempfile.TemporaryDirectory(prefix="standin-") as tmp:
        path = os.path.join(tmp, "main.py")
        with open(path, "w", encoding="utf-8") as f:
            f.write(code)
        start = time.monotonic()
        proc = subprocess.Popen([sys.executable, path] + args.split(), cwd=tmp, env=env, start_new_session=True,
                                stdin=subprocess.PIPE, stdout=subprocess.PIPE, stderr=subprocess.PIPE)
        with _children_lock:
            _children.add(proc)
        out, err = bytearray(), bytearray()
        readers = [threading.Thread(target=_drain, args=(proc.stdout, out), daemon=True),
                   threading.Thread(target=_drain, args=(proc.stderr, err), daemon=True)]
        for t in readers + [threading.Thread(target=_feed, args=(proc.stdin, stdin_text.encode()), daemon=True)]:
            t.start()
        timed_out = False
        while True:  # wait4 reports the program's own CPU time; poll until it exits or time runs out
            pid, status, usage = os.wait4(proc.pid, os.WNOHANG)
            if pid:
                break
            if time.monotonic() - start > limit:
                timed_out = True
                _kill_group(proc.pid)
                pid, status, usage = os.wait4(proc.pid, 0)
                break
            time.sleep(0.01)
        run_time = time.monotonic() - start
        proc.returncode = os.waitstatus_to_exitcode(status)
        _kill_group(proc.pid)  # leftover processes the program started would hold the pipes open
        with _children_lock:
            _children.discard(proc)
        for t in readers:
            t.join(2)
        for stream in (proc.stdout, proc.stderr):
            stream.close()
    warnings, errors = "", ""
    in_warning = False
    for line in err.decode("utf-8", "replace").splitlines(keepends=True):
        # A warning is its "...Warning: ..." line and the indented source line that follows it.
        in_warning = "Warning:" in line or (in_warning and line.startswith(" "))
        if in_warning:
            warnings += line
        else:
            errors += line
    if timed_out:
        errors = "Time limit exceeded: %g s" % limit + ("\n" + errors if errors else "")
    stats = "Exit code: %d, Run time: %.2f sec, CPU time: %.2f sec" % (
        proc.returncode, run_time, usage.ru_utime + usage.ru_stime)
    return {"Result": out.decode("utf-8", "replace"), "Errors": errors or None,
            "Warnings": warnings or None, "Stats": stats}


class Handler(BaseHTTPRequestHandler):
    server_version = "StandIn/1.0"

    def log_message(self, *args):  # quiet: no per-request lines
        pass

    def reply(self, status, obj):
        body = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def handle_any(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query, keep_blank_values=True)
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length > 0 else b""
        if url.path.endswith("compiler/python3.php"):
            fields = dict(query, **parse_qs(body.decode("utf-8", "replace"), keep_blank_values=True))
            code = fields.get("code", [""])[0]
            if not code:
                return self.reply(200, {"errors": [{"code": "CMP400", "message": "No code given",
                                                    "module": "COMPILER"}]})
            return self.reply(200, run_python(code, fields.get("input", [""])[0], fields.get("args", [""])[0]))
        m = re.search(r"(?:^|/)app/(\w+)\.php$", url.path)
        if m and m.group(1) in PORTAL:
            return self.reply(200, PORTAL[m.group(1)](self.server.data, query))
        self.reply(404, error("NOT404", "Unknown path " + url.path, "PORTAL"))

    do_GET = do_POST = handle_any


def main():
    ap = argparse.ArgumentParser(description="Stand-in learning portal and Python compiler service.")
    ap.add_argument("--port", type=int, default=DEFAULT_PORT, help="port to listen on (0 = any free)")
    ap.add_argument("--data", default=DEFAULT_DATA, help="portal data file (JSON)")
    args = ap.parse_args()
    with open(args.data, encoding="utf-8") as f:
        data = json.load(f)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    server.data = data

    def stop(signum, frame):
        raise KeyboardInterrupt

    signal.signal(signal.SIGTERM, stop)
    signal.signal(signal.SIGINT, stop)
    print("listening on http://127.0.0.1:%d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()
        with _children_lock:
            for proc in _children:
                _kill_group(proc.pid)


if __name__ == "__main__":
    main()
